package com.melronix.messenger.splash_screen

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melronix.core.utils.observe
import com.melronix.twandroid.Melronix
import unnamed.ActivityLoadingBinding
import unnamed.BindingActivity
import unnamed.StartupRoutine

class LoadingActivity :
    BindingActivity<ActivityLoadingBinding>() {

    private val viewModel: LoadingActivityViewModel by viewModels()

    private var onlyInitialize: Boolean = false

    private var doLogout: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // BindingActivity's onDestroy is final, so the posted steps are dropped by an observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = mainHandler.removeCallbacksAndMessages(null)
        })
    }

    override fun getBindingInflater(): (Any?) -> Any? =
        LoadingActivityBindingInflater

    override fun handleIntent() {
        val intent = intent
        if (intent != null) {
            // A missing extra reads as false, and with no intent both flags keep their false
            // defaults.
            onlyInitialize = intent.getBooleanExtra("ONLY_INITIALIZE", false)
            doLogout = intent.getBooleanExtra("DO_LOGOUT", false)
        }
        // If this activity is not the task root, it closes right away unless it was started just
        // to initialize.
        if (!this.isTaskRoot && !onlyInitialize) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // On a fresh start the screen is bound (restoreState) only once the app has initialised;
        // until then it shows its bar and words already, which the initialisation's progress moves.
        if (binding == null) {
            binding = ActivityLoadingBinding.inflate(layoutInflater).also { setContentView(it.root) }
        }
    }

    override fun initViews() {
        binding?.loadingIndicator?.let {
            it.setTheme(this)
            it.visibility = View.VISIBLE
        }
    }

    override fun initListeners() {}

    override fun observeViewModel() {
        // The observer is registered before initialize() so the first loading state is not missed.
        // False resets the bar to 0; true runs completeLoading.
        observe(viewModel.state) {
            if (it == LoadingState.Success) completeLoading() else animateProgress(0)
        }
        viewModel.initialize()
    }

    fun completeLoading() {
        // Moves to 50 at once and to 100 after 500 ms. The 600 ms animation to 50 is still running
        // when the second one starts from the current progress.
        animateProgress(50)
        val runnable = Runnable { animateProgress(100) }
        mainHandler.postDelayed(runnable, 500L)
        // Once the bar is full, a logout request is carried out, and the first screen opens
        // unless the screen was started only to initialize the app.
        mainHandler.postDelayed({
            if (doLogout) {
                Melronix.getInstance().logoutCurrentAccountAndDeleteData(this, false)
            }
            if (onlyInitialize) {
                finish()
            } else {
                StartupRoutine(2).also { it.activity = this }.run()
            }
        }, 1100L)
    }

    /** Progress of the app's initialization, from 0 to 100. */
    fun setLoadingProgress(progress: Int) = animateProgress(progress)

    fun animateProgress(i: Int) {
        binding?.loadingIndicator?.let {
            if (it.visibility != View.VISIBLE) {
                it.setTheme(this)
                it.visibility = View.VISIBLE
            }
            // Locks on the indicator so two overlapping calls do not read the same starting
            // progress.
            synchronized(it) {
                var targetProgress = i
                if (targetProgress < 0) {
                    targetProgress = 0
                }

                if (targetProgress > 100) {
                    targetProgress = 100
                }

                // Ten even steps from the current progress, ending exactly on the target
                val currentProgress = it.progress
                // Integer division truncates, so the last value is set to the target itself. For
                // example, from 0 to 55 the step is 5, giving 5 to 45 and then 55.
                val step = (targetProgress - currentProgress) / 10
                val values = intArrayOf(
                    currentProgress + step,
                    currentProgress + step * 2,
                    currentProgress + step * 3,
                    currentProgress + step * 4,
                    currentProgress + step * 5,
                    currentProgress + step * 6,
                    currentProgress + step * 7,
                    currentProgress + step * 8,
                    currentProgress + step * 9,
                    targetProgress
                )

                // Animates the "progress" property through the setter looked up by that name, over
                // the ten values.
                val animation = ObjectAnimator.ofInt(
                    it,
                    "progress",
                    *values
                )
                animation.duration = 600
                animation.start()
            }
        }
    }

    override fun onShouldResetPassword() {
    }

    override fun onOrganisationDisabled() {
    }

    companion object
}
