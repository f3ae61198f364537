package com.melronix.openmedia.presentation.component;
