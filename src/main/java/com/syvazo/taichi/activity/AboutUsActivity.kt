/*
 * Shows an about screen with a back button, a fixed version label and a contact phone read from
 * CostBucketHelper's config.
 */
package com.syvazo.taichi.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvazo.basic.utils.binding.inflate
import com.syvazo.taichi.app.BaseActivity
import com.syvazo.taichi.databinding.ActivityAboutUsBinding
import config.CostBucketHelper

class AboutUsActivity : BaseActivity() {



    companion object {

        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The first read inflates the layout and sets it as the content view, so it must come after
     * super.onCreate.
     */
    private val binding: ActivityAboutUsBinding by inflate<ActivityAboutUsBinding>()

    override fun getPageName() = "TJP021"

    fun initView() {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvVersion.text = "v1.2.0"
        // Falls back to the fixed number when get() returns null or contact_phone is null.
        binding.tvPhone.text = CostBucketHelper.get()?.contact_phone ?: "400-000-0000"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }
}
