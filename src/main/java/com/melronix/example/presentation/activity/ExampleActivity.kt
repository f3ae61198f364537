/*
 * Hosts a Compose UI: on creation it sets ExampleScreen as content, and Hilt fills the router
 * field.
 */
package com.melronix.example.presentation.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.melronix.example.presentation.router.ExampleRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// NOTE: ExampleActivity is annotated with @AndroidEntryPoint.

@AndroidEntryPoint
class ExampleActivity : ComponentActivity() {

	/**
	 * Reading this before Hilt injects it throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var router: ExampleRouter

	override fun onCreate(savedInstanceState: Bundle?) {
		// super.onCreate must run first, because Hilt performs injection during it.
		super.onCreate(savedInstanceState)
		setContent { ExampleScreen() }
	}

	companion object
}
