/*
 * Returns the Java class of a Kotlin class, swapping a primitive Java class for its boxed wrapper.
 */
package app.jvm

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T: Any> KClass<T>.boxedJavaClass(): Class<T> = java.run {
    // Non-primitive classes pass through unchanged, while Int::class, whose Java class is int,
    // comes back as Integer.
    if (!isPrimitive) this
    else when (name) {        "int" -> Integer::class.java;        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType;        "long" -> Long::class.javaObjectType
        "short" -> Short::class.javaObjectType;        "byte" -> Byte::class.javaObjectType
        "double" -> Double::class.javaObjectType;        "char" -> Character::class.java
        "void" -> Void::class.java
        else ->  this
    } as Class<T>
}
