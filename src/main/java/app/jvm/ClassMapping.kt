package app.jvm

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T: Any> KClass<T>.boxedJavaClass(): Class<T> = java.run {
    // Primitive types map to their wrapper class; reference types, and any unmatched name, come
    // back unchanged.
    if (!isPrimitive) this
    else when (name) {        "int" -> Integer::class.java;        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java;        "long" -> java.lang.Long::class.java
        "short" -> java.lang.Short::class.java;        "byte" -> java.lang.Byte::class.java
        "double" -> java.lang.Double::class.java;        "char" -> java.lang.Character::class.java
        "void" -> java.lang.Void::class.java
        else ->  this
    } as Class<T>
}
