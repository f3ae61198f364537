/*
 * Error subclass carrying the TypeErrors value returned in error results.
 */
package com.melronix.messenger.usecase.base

data class CustomError(var typeErrors: TypeErrors) : Error()
