/*
 * Holds a fixed set of built-in type adapters as static fields, most of them paired with a factory
 * that registers the adapter for its Java type. Most factories come from the overloaded helpers at
 * the bottom, which only wrap their arguments in at, au, av or ay. A few factories (K, M, R) are
 * constructed directly. Java runs static initializers in textual order, so every factory field
 * sits below the adapter field it reads.
 */
package com.google.gson.b.a;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;

/**
 * 所有内置的TypeAdapter及其TypeAdapterFactory都在这里定义
 */
public final class y {

    public static final TypeAdapter<Class> a = new z();
    /**
     * Reads a while the class initializes, so moving this declaration above the adapter's would
     * hand the factory null.
     */
    public static final TypeAdapterFactory b = a(Class.class, a);


    public static final TypeAdapter<BitSet> c = new ak();
    public static final TypeAdapterFactory d = a(BitSet.class, c);


    public static final TypeAdapter<Boolean> e = new aw();
    public static final TypeAdapter<Boolean> f = new ba();
    /**
     * Both the primitive and the wrapper class go to the three-argument overload, so one factory
     * carries adapter e for boolean and Boolean alike.
     */
    public static final TypeAdapterFactory g =
            a(boolean.class, Boolean.class, e);


    public static final TypeAdapter<Number> h = new bb();
    public static final TypeAdapterFactory i = a(byte.class, Byte.class, h);


    public static final TypeAdapter<Number> j = new bc();
    public static final TypeAdapterFactory k =
            a(short.class, Short.class, j);


    public static final TypeAdapter<Number> l = new bd();
    public static final TypeAdapterFactory m =
            a(int.class, Integer.class, l);


    public static final TypeAdapter<Number> n = new be();


    public static final TypeAdapter<Number> o = new bf();


    public static final TypeAdapter<Number> p = new aa();


    public static final TypeAdapter<Number> q = new ab();
    public static final TypeAdapterFactory r =
            a(Number.class, q);


    public static final TypeAdapter<Character> s = new ac();
    public static final TypeAdapterFactory t =
            a(char.class, Character.class, s);


    public static final TypeAdapter<String> u = new ad();

    public static final TypeAdapter<BigDecimal> v = new ae();


    public static final TypeAdapter<BigInteger> w = new af();

    /**
     * Depends only on u, so the BigDecimal and BigInteger adapters declared in between can be
     * moved without affecting it.
     */
    public static final TypeAdapterFactory x = a(String.class, u);


    public static final TypeAdapter<StringBuilder> y = new ag();
    public static final TypeAdapterFactory z =
            a(StringBuilder.class, y);


    public static final TypeAdapter<StringBuffer> A = new ah();

    public static final TypeAdapterFactory B =
            a(StringBuffer.class, A);


    public static final TypeAdapter<URL> C = new ai();
    public static final TypeAdapterFactory D = a(URL.class, C);


    public static final TypeAdapter<URI> E = new aj();

    public static final TypeAdapterFactory F = a(URI.class, E);


    public static final TypeAdapter<InetAddress> G = new al(
    );
    /**
     * Goes through b, which builds ay instead of au; the JsonElement factory Q is built the same
     * way.
     */
    public static final TypeAdapterFactory H =
            b(InetAddress.class, G);


    public static final TypeAdapter<UUID> I = new am();
    public static final TypeAdapterFactory J = a(UUID.class, I);


    public static final TypeAdapterFactory K = new an();


    public static final TypeAdapter<Calendar> L = new ap();

    /**
     * Built directly with ax from two classes, Calendar and GregorianCalendar, both served by
     * adapter L.
     */
    public static final TypeAdapterFactory M =
            new ax(Calendar.class, GregorianCalendar.class, L);

    public static final TypeAdapter<Locale> N = new aq();
    public static final TypeAdapterFactory O = a(Locale.class, N);


    public static final TypeAdapter<JsonElement> P = new ar();
    public static final TypeAdapterFactory Q =
            b(JsonElement.class, P);


    public static final TypeAdapterFactory R = new as();


    /**
     * Overload keyed by a TypeToken instead of a Class; it wraps the pair in at.
     */
    public static <TT> TypeAdapterFactory a(
            final com.google.gson.reflect.TypeToken<TT> type, final TypeAdapter<TT> typeAdapter) {
        return new at(type, typeAdapter
        );
    }


    /**
     * Class-keyed overload used by most single-type fields above; it only constructs au from the
     * pair and adds no checks, so a null argument is passed through as is.
     */
    public static <TT> TypeAdapterFactory a(
            final Class<TT> type, final TypeAdapter<TT> typeAdapter) {
        return new au(type, typeAdapter
        );
    }


    /**
     * Takes the primitive and wrapper classes as separate Class<TT> arguments and accepts an
     * adapter for TT or a supertype, which is what lets the Number adapters h, j and l serve Byte,
     * Short and Integer.
     */
    public static <TT> TypeAdapterFactory a(
            final Class<TT> unboxed, final Class<TT> boxed, final TypeAdapter<? super TT> typeAdapter) {
        return new av(unboxed, boxed, typeAdapter
        );
    }


    /**
     * Same parameters as the Class overload; callers choose between a and b to pick which wrapper
     * they get.
     */
    public static <TT> TypeAdapterFactory b(
            final Class<TT> clazz, final TypeAdapter<TT> typeAdapter) {
        return new ay(clazz, typeAdapter
        );
    }
}
