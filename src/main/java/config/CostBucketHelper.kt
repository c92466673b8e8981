package config

import com.ixdatia.datasdk.model.ConfigModel

/**
 * Holds the app config that `mod=home&ac=start` returns (saved by the splash and by
 * GlobalApplication.requestConfig) and answers the questions asked of it: the evaluation switch,
 * the paid user's customer-service jump, the cost bucket and the image host.
 */
object CostBucketHelper {
    /**
     * Volatile so a config saved on one thread is seen by readers on others. save replaces it
     * whole, and null clears it. While none is saved every getter returns null.
     */
    @Volatile
    private var config: ConfigModel? = null

    @JvmStatic
    fun save(model: ConfigModel?) {
        config = model
    }

    @JvmStatic
    fun get(): ConfigModel? = config

    /** The retention popup settings of the config. */
    @JvmStatic
    fun getConfig(): ConfigModel.Retention? = config?.retention

    /** "0" no evaluation, "1"/"2" show the evaluation questionnaire. */
    @JvmStatic
    fun getAssess(): String? = config?.assess

    /** 1 when the user has paid. */
    @JvmStatic
    fun getJumpState(): Int? = config?.payment

    /** 1 when the paid user is to be taken to customer service. */
    @JvmStatic
    fun getJumpSubState(): Int? = config?.not_contact_in_hour48

    /** The customer-service page, null when the config has none. */
    @JvmStatic
    fun getJumpUrl(): String? = config?.kefu_url?.takeIf { it.isNotEmpty() }

    /** The cost-monitoring channel id (costid). */
    @JvmStatic
    fun getBucket(): String? = config?.costid

    /**
     * Whether a purchase asks for a login first: the config names a login dialog for this user's
     * channel (login_dialog, e.g. "tiktok_12h").
     */
    @JvmStatic
    fun isLoginRequired(): Boolean = !config?.login_dialog.isNullOrEmpty()

    /** The image host that relative image paths are prefixed with. */
    @JvmStatic
    fun getBaseUrl(): String? = config?.img_domain
}
