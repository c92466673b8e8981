package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's screen view models (home, course, topic, course detail, filter, plan,
 * recommend); obtained through ViewModelProvider / lazyViewModel.
 */
open class BaseViewModel : ViewModel()
