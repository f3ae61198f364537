package com.melronix.messenger.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melronix.messenger.AppStyleables
import com.melronix.messenger.R
import com.melronix.messenger.databinding.TabLayoutViewBinding
import unnamed.dpToPx

class TabLayoutView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: TabLayoutViewBinding
    private var tabListener: ((number: Int) -> Unit)? = null

    init {
        binding = TabLayoutViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The typed array must be recycled, which happens at the end of init after all attributes
        // are read.
        val a = context.obtainStyledAttributes(attrs, AppStyleables.TabLayoutView)

        // Index 0 is the indicator drawable; -1 is the fallback when the attribute is absent.
        binding.aivUnderscoreTab.setBackgroundResource(a.getResourceId(0, -1))

        // Every tab starts with the same title from the styled attributes
        binding.tvFirstTab.text = a.getString(1)
        binding.tvSecondTab.text = a.getString(1)
        binding.tvThirdTab.text = a.getString(1)
        binding.tvFourthTab.text = a.getString(1)

        binding.tvFirstTab.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        binding.tvSecondTab.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        binding.tvThirdTab.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        binding.tvFourthTab.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        // Each tab area notifies the listener first, then updates colours and the indicator; the
        // listener sees the index before the view restyles.
        binding.vwFirstTab.setOnClickListener {

            tabListener?.invoke(0)
            setTab(0)

        }

        binding.vwSecondTab.setOnClickListener {
            tabListener?.invoke(1)
            setTab(1)
        }

        binding.vwThirdTab.setOnClickListener {

            tabListener?.invoke(2)
            setTab(2)

        }

        binding.vwFourthTab.setOnClickListener {

            tabListener?.invoke(3)
            setTab(3)

        }
        a.recycle()
    }

    private fun updateIndicator(title: TextView) {

        val params = binding.aivUnderscoreTab.layoutParams
        params.width = title.width
        // 6 is in dp; dpToPx converts it, e.g. 12 px on a 2.0-density screen.
        params.height = 6.dpToPx()
        binding.aivUnderscoreTab.layoutParams = params

        // Posted again so the new width is laid out before the slide starts.
        binding.aivUnderscoreTab.post {
            animateIndicator(title)
        }

    }

    /**
     * Only 0 to 3 have a branch; any other number leaves colours and the indicator unchanged.
     */
    private fun setTab(number: Int) {

        when (number) {

            0 -> {
                binding.tvFirstTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.light_blue_200
                    )
                )
                binding.tvSecondTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                binding.tvThirdTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                binding.tvFourthTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                updateIndicatorFor(binding.tvFirstTab)
            }

            1 -> {
                binding.tvFirstTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )
                binding.tvSecondTab.setTextColor(ContextCompat.getColor(context, R.color.light_blue_200))

                binding.tvThirdTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                binding.tvFourthTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                updateIndicatorFor(binding.tvSecondTab)
            }

            2 -> {
                binding.tvFirstTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )
                binding.tvSecondTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                binding.tvThirdTab.setTextColor(ContextCompat.getColor(context, R.color.light_blue_200))

                binding.tvFourthTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                updateIndicatorFor(binding.tvThirdTab)

            }

            3 -> {
                binding.tvFirstTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )
                binding.tvSecondTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                binding.tvThirdTab.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_secondary
                    )
                )

                binding.tvFourthTab.setTextColor(ContextCompat.getColor(context, R.color.light_blue_200))

                updateIndicatorFor(binding.tvFourthTab)

            }

        }

    }

    fun setSecondTabConstraint(isSwitchVisible: Boolean) {

        val params = binding.tvSecondTab.layoutParams as ConstraintLayout.LayoutParams
        params.startToEnd = binding.vwFirstTab.id
        // The second tab is constrained to the second tab area only when the switch is visible;
        // otherwise that side is left unset.
        params.endToEnd = if (isSwitchVisible) binding.vwSecondTab.id else ConstraintLayout.LayoutParams.UNSET
        binding.tvSecondTab.layoutParams = params

    }

    /**
     * tab should be 0 to 3. The listener is called after setTab here, which is the reverse of the
     * click handlers.
     */
    fun setTabTitles(
        firstTabResId: Int,
        secondTabResId: Int,
        thirdTabResId: Int,
        fourthTabResId: Int,
        tab: Int
    ) {
        binding.tvFirstTab.text = context.getString(firstTabResId)
        binding.tvSecondTab.text = context.getString(secondTabResId)
        binding.tvThirdTab.text = context.getString(thirdTabResId)
        binding.tvFourthTab.text = context.getString(fourthTabResId)
        setTab(tab)
        tabListener?.invoke(tab)
    }

    fun selectFirstTab() {
        tabListener?.invoke(0)
        setTab(0)
    }

    /**
     * GONE rather than INVISIBLE, so the dot takes no space when hidden.
     */
    fun setUnreadMarkForArchiveTab(isNeedToShow: Boolean) {
        binding.vwArchiveDot.setVisibility(
            if (isNeedToShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    private fun updateIndicatorFor(tab: TextView) {
        // Waits for layout so the tab's width and position are known
        tab.post {
            updateIndicator(tab)
        }
    }

    /**
     * Slides the indicator horizontally to the tab's x over 350 ms; the width was already set in
     * updateIndicator without animation.
     */
    private fun animateIndicator(title: TextView) {

        binding.aivUnderscoreTab.animate()
            .x(title.x)
            .setDuration(350)

    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    fun setTabClickListener(listener: (number: Int) -> Unit) {
        tabListener = listener
    }

}
