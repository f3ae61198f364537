/*
 * Marks classes and is kept in compiled class files, but reflection cannot see it.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class MarkerAnnotation
