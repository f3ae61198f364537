/*
 * Shows one of four fixed explanation screens, chosen by an AboutType passed in the launching
 * Intent. The launch helper stores the enum's ordinal under the enum class name. onViewCreated
 * reads it back, turns it into a constant and fills the subtitle, image, title and description
 * views from that constant's resources. The close button finishes the activity.
 */
package com.melronix.messenger.uicomponents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.melronix.messenger.base.BaseBindingActivity
import com.melronix.messenger.R
import com.melronix.messenger.databinding.LayoutAboutBinding

/**
 * Activity to present more information about the federated users, lists, circles and bots.
 * The information shown is determined by the [AboutType] variable.
 *
 */
class AboutInfoActivity : BaseBindingActivity<LayoutAboutBinding>() {

    /**
     * The Parcelable form writes the constant's name rather than its ordinal. A parcel written
     * this way still reads back correctly if constants are reordered. The Intent extra used by
     * this activity carries the ordinal instead.
     */
    enum class AboutType : Parcelable {
        FEDERATED, LISTS, CIRCLES, BOTS;

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class AboutTypeCreator : Parcelable.Creator<AboutType> {
            /**
             * A null string fails the non-null assertion. A name that matches no constant makes
             * valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(source: Parcel): AboutType = AboutType.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<AboutType?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * machinery looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AboutType> = AboutTypeCreator()
        }
    }

    override val bindingInflater: (LayoutInflater) -> LayoutAboutBinding
        get() = LayoutAboutBinding::inflate

    private fun bindContent(aboutType: AboutType) {

        when (aboutType) {
            AboutType.FEDERATED -> applyContent(
                R.string.about_federated_users_how_to,
                R.drawable.image_federation,
                R.string.federated_users_and_circles,
                R.string.federated_users_and_circles_description,
            )
            AboutType.LISTS -> applyContent(
                R.string.about_lists,
                R.drawable.image_lists_and_contacts,
                R.string.about_lists_title,
                R.string.about_lists_description,
            )
            AboutType.CIRCLES -> applyContent(
                R.string.about_circles,
                R.drawable.image_circles,
                R.string.about_circles_title,
                R.string.about_circles_description,
            )
            AboutType.BOTS -> applyContent(
                R.string.about_bots,
                R.drawable.image_bots,
                R.string.about_bots_title,
                R.string.about_bots_description,
            )
        }
    }

    /**
     * The arguments are positional: subtitle, image, title, description. Each branch of
     * bindContent must pass its resources in this order.
     */
    private fun applyContent(
        @StringRes subtitleRes: Int,
        @DrawableRes imageRes: Int,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
    ) {
        binding.aboutSubtitle.text = getString(subtitleRes)
        binding.aboutImage.setImageDrawable(ContextCompat.getDrawable(this, imageRes))
        binding.aboutTitle.text = getString(titleRes)
        binding.aboutDescription.text = getString(descriptionRes)
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)

        // With no extra, the value is -1 and nothing is bound, so the views keep their layout
        // defaults. For example, extra 2 gives enumConstants[2], which is CIRCLES. An ordinal
        // beyond the last constant makes get throw.
        intent.getIntExtra(AboutType::class.java.name, -1)
            .takeIf { it != -1 }
            ?.let {
                AboutType::class.java.enumConstants?.get(it)
            }?.let { aboutType ->
                bindContent(aboutType)
            }

        binding.aboutCloseButton.setOnClickListener { this.onCloseClick(it) }
        binding.aboutMainLayout.setBackgroundResource(R.color.base_background)
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, aboutType: AboutType) {
            context.startActivity(createIntent(context, aboutType))
        }

        /**
         * The extra key is the fully qualified AboutType class name. It must stay identical to the
         * key read in onViewCreated.
         */
        private fun createIntent(context: Context, aboutType: AboutType): Intent {
            return Intent(context, AboutInfoActivity::class.java)
                .putExtra(AboutType::class.java.name, aboutType.ordinal)
        }
    }
}
