// Stand-in for Firestore's bean mapper (Firestore is not served here): objects to maps and back by
// their getters, setters and public fields, honouring @PropertyName, @Exclude and @ServerTimestamp.
package com.google.firebase.firestore.util

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.PropertyName
import com.google.firebase.firestore.ServerTimestamp
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Date

object CustomClassMapper {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun serializeDocument(data: Any): Map<String, Any?> =
        serialize(data) as? Map<String, Any?> ?: throw IllegalArgumentException("A document must be a map or an object, not ${data.javaClass}")

    @JvmStatic
    fun serialize(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp, is GeoPoint, is DocumentReference, is FieldValue -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Number -> value.toDouble()
        is Char -> value.toString()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to serialize(v) }.toMutableMap()
        is Collection<*> -> value.map { serialize(it) }
        is Array<*> -> value.map { serialize(it) }
        else -> properties(value.javaClass).filter { !it.documentId }.mapNotNull { p ->
            val v = p.read(value)
            if (v == null && p.serverTimestamp) p.name to FieldValue.serverTimestamp() else p.name to serialize(v)
        }.toMap().toMutableMap()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copy(value: Map<String, Any?>): Map<String, Any?> = value.mapValues { (_, v) ->
        when (v) {
            is Map<*, *> -> copy(v as Map<String, Any?>)
            is List<*> -> v.toList()
            else -> v
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compare(a: Any?, b: Any?): Int = when {
        a == null || b == null -> (a != null).compareTo(b != null)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Comparable<*> && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
        else -> a.toString().compareTo(b.toString())
    }

    @JvmStatic
    fun <T> convertToCustomClass(value: Any?, type: Class<T>): T = convertToCustomClass(value, type, null)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> convertToCustomClass(value: Any?, type: Class<T>, ref: DocumentReference?): T {
        val result = convert(value, type) as T
        if (result != null && ref != null) properties(type).filter { it.documentId }.forEach { it.write(result, ref.id) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            val args = type.actualTypeArguments
            return when {
                Map::class.java.isAssignableFrom(raw) -> (value as Map<String, Any?>).mapValues { convert(it.value, args[1]) }.toMutableMap()
                Set::class.java.isAssignableFrom(raw) -> (value as List<Any?>).map { convert(it, args[0]) }.toMutableSet()
                Collection::class.java.isAssignableFrom(raw) -> (value as List<Any?>).map { convert(it, args[0]) }.toMutableList()
                else -> convert(value, raw)
            }
        }
        if (type is java.lang.reflect.WildcardType) return convert(value, type.upperBounds[0])
        val cls = type as? Class<*> ?: return value
        return when {
            cls == Any::class.java -> value
            cls == String::class.java -> value.toString()
            cls == Int::class.java || cls == Integer::class.java -> (value as Number).toInt()
            cls == Long::class.java || cls == java.lang.Long::class.java -> (value as Number).toLong()
            cls == Double::class.java || cls == java.lang.Double::class.java -> (value as Number).toDouble()
            cls == Float::class.java || cls == java.lang.Float::class.java -> (value as Number).toFloat()
            cls == Boolean::class.java || cls == java.lang.Boolean::class.java -> value as Boolean
            cls == Date::class.java -> (value as Timestamp).toDate()
            cls.isEnum -> cls.enumConstants.first { (it as Enum<*>).name == value }
            cls.isInstance(value) && value !is Map<*, *> -> value
            Map::class.java.isAssignableFrom(cls) -> value
            Collection::class.java.isAssignableFrom(cls) -> (value as List<*>).toMutableList()
            value is Map<*, *> -> toBean(value as Map<String, Any?>, cls)
            else -> throw IllegalArgumentException("Can't convert ${value.javaClass} to $cls")
        }
    }

    private fun toBean(map: Map<String, Any?>, cls: Class<*>): Any {
        val bean = cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val props = properties(cls).associateBy { it.name }
        for ((key, v) in map) props[key]?.write(bean, convert(v, props[key]!!.type))
        return bean
    }

    private class Property(val name: String, val getter: AccessibleObject?, val setter: AccessibleObject?, val serverTimestamp: Boolean, val documentId: Boolean) {
        val type: Type
            get() = when (setter) {
                is Method -> setter.genericParameterTypes[0]
                is Field -> setter.genericType
                else -> (getter as Method).genericReturnType
            }

        fun read(bean: Any): Any? = when (getter) {
            is Method -> getter.invoke(bean)
            is Field -> getter.get(bean)
            else -> null
        }

        fun write(bean: Any, value: Any?) {
            when (setter) {
                is Method -> setter.invoke(bean, value)
                is Field -> setter.set(bean, value)
            }
        }
    }

    private fun beanName(name: String, prefix: String) = name.removePrefix(prefix).replaceFirstChar { it.lowercase() }

    private fun properties(cls: Class<*>): List<Property> {
        val getters = linkedMapOf<String, AccessibleObject>()
        val setters = linkedMapOf<String, AccessibleObject>()
        val stamps = mutableSetOf<String>()
        val excluded = mutableSetOf<String>()
        val documentIds = mutableSetOf<String>()
        fun note(name: String, member: AccessibleObject, into: MutableMap<String, AccessibleObject>?) {
            val named = member.getAnnotation(PropertyName::class.java)?.value ?: name
            if (member.isAnnotationPresent(Exclude::class.java)) excluded.add(named)
            if (member.isAnnotationPresent(ServerTimestamp::class.java)) stamps.add(named)
            if (member.isAnnotationPresent(DocumentId::class.java)) documentIds.add(named)
            if (into != null) into.putIfAbsent(named, member)
        }
        for (m in cls.methods) {
            if (Modifier.isStatic(m.modifiers) || m.declaringClass == Any::class.java) continue
            val n = m.name
            when {
                m.parameterCount == 0 && n.startsWith("get") && n.length > 3 && m.returnType != Void.TYPE -> note(beanName(n, "get"), m, getters)
                m.parameterCount == 0 && n.startsWith("is") && n.length > 2 && (m.returnType == Boolean::class.java || m.returnType == java.lang.Boolean::class.java) -> note(beanName(n, "is"), m, getters)
                m.parameterCount == 1 && n.startsWith("set") && n.length > 3 -> note(beanName(n, "set"), m, setters)
            }
        }
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) && !Modifier.isPublic(f.modifiers)) continue
                val public = Modifier.isPublic(f.modifiers)
                f.isAccessible = true
                note(f.name, f, if (public) getters else null)
                if (public) note(f.name, f, setters)
            }
            c = c.superclass
        }
        return (getters.keys + setters.keys).distinct().filter { it !in excluded && it != "class" }
            .map { Property(it, getters[it], setters[it], it in stamps, it in documentIds) }
    }
}
