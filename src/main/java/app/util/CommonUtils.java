/*
 * Static helpers for linear scaling, string assembly, and a few Binder and Parcel steps; the class
 * has no fields, so no call depends on an earlier one. The builder variants either extend a
 * StringBuilder the caller passes in or start a new one. Two helpers hand their arguments to l0
 * before returning.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import app.ads.request.l0;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {

    /**
     * Multiplies by fromSpan rather than dividing: mapRange(5, 1, 2, 3) = (5 - 1) * 2 + 3 = 11.
     */
    public static float mapRange(float value, float fromMin, float fromSpan, float toMin) {
        return ((value - fromMin) * fromSpan) + toMin;
    }

    /**
     * Integer arithmetic: the product can overflow before the division, the division truncates
     * toward zero, and a zero denominator throws ArithmeticException. Example: scaleIntOffset(7,
     * 3, 2, 1) = 21 / 2 + 1 = 11.
     */
    public static int scaleIntOffset(int value, int numerator, int denominator, int offset) {
        return ((value * numerator) / denominator) + offset;
    }

    public static String concatWithObject(String prefix, Fragment value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder and returns its whole content, including anything it held
     * before.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(
            StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendPositionAndText(
            XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending; capacity is only the initial
     * size, and the builder grows past it.
     */
    public static StringBuilder newBuilderFourParts(
            int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth);
    }

    public static StringBuilder newBuilderWith(String first) {
        return new StringBuilder().append(first);
    }

    /**
     * With a null value String.valueOf gives "null", so lengthPlus(null, 2) returns 6.
     */
    public static int lengthPlus(String value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    /**
     * Returns the exception instead of throwing it, so the caller throws it. The context and cause
     * go only to l0.C1 and are not stored in the exception.
     */
    public static RemoteException remoteErrorFrom(String context, Throwable cause) {
        l0.C1(context, cause);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return callback;
    }

    public static Object getListItemChecked(
            c.e.b.b.e.d.l0 owner, int size, List values, int index) {
        l0.v0(owner.name(), size, values);
        return values.get(index);
    }

    public static String buildIntPair(int capacity, String tag, int value) {
        return new StringBuilder(capacity).append(tag).append(value).toString();
    }

    public static String buildFourParts(
            int capacity, String firstTag, int firstValue, String secondTag, int secondValue) {
        return new StringBuilder(capacity)
                .append(firstTag)
                .append(firstValue)
                .append(secondTag)
                .append(secondValue)
                .toString();
    }

    public static String buildTwoParts(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String buildThreeParts(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
