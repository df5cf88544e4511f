/*
 * Fills three text views of the bound about layout when the activity is created and wires its
 * close button to finish(). The version lines are set only when HelperApp finds the package;
 * otherwise they keep the layout's text.
 */
package com.lannotia.android.core.presenter.features.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import com.lannotia.android.core.R
import com.lannotia.android.core.databinding.ActivityAboutBinding
import com.lannotia.android.core.presenter.util.HelperApp

/**
 * App name, version name and version code read from the installed package; logo, collaborators
 * and copyright come from the layout.
 */
class AboutInfoActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // loadLabel gives the manifest label, falling back to the package name when there is none.
        viewBinding.aboutInfoNameApp.text = applicationInfo.loadLabel(packageManager)
        HelperApp.getPackageInfo(this)?.let { info ->
            viewBinding.aboutInfoVersionName.text = getString(R.string.core_about_version_name, info.versionName)
            // PackageInfoCompat folds versionCode and, on newer platforms, versionCodeMajor into
            // one long.
            viewBinding.aboutInfoVersionCode.text =
                getString(R.string.core_about_version_code, PackageInfoCompat.getLongVersionCode(info))
        }
        viewBinding.closeButtonAboutInfo.setOnClickListener { finish() }
    }
}
