/*
 * Stateless static helpers, most of which join labels, numbers and text into strings, some through
 * a StringBuilder whose capacity only sizes the starting buffer. A few others read an interface
 * from a Parcel and recycle it, pass a throwable to x0.c and return an empty RemoteException, or
 * put an entry into a LinkedHashMap after two wp1.b calls.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.t.x0;

import d.f.b.a.d.b_2;
import d.f.b.a.d.c_2;
import d.f.b.a.f.a.lw1;
import d.f.b.a.f.a.wp1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public abstract class AppUtils {

    /**
     * Integer math multiplies before dividing, e.g. (7,3,2,10) gives 10+21/2=20; value*multiplier
     * can overflow int.
     */
    public static int scaleAndOffset(int value,int multiplier,int divisor,int offset){
        return offset+(value*multiplier)/divisor;
    }

    /**
     * The returned RemoteException is new and carries neither the message nor the throwable.
     */
    public static RemoteException logRemoteException(String message,Throwable throwable){
        x0.c(message,throwable);
        return new RemoteException();
    }

    /**
     * Consumes the parcel: it is recycled before returning, so the caller must not read it or
     * recycle it again.
     */
    public static b_2 readInterface(Parcel parcel){
        // The binder must be read first, because the parcel is recycled right after.
        b_2 iInterface=c_2.a(parcel.readStrongBinder());
        parcel.recycle();
        return iInterface;
    }

    /**
     * For example, (16, "id=", 5) gives "id=5".
     */
    public static String joinWithInt(int capacity, String label, int value){
        return new StringBuilder(capacity).append(label).append(value).toString();
    }

    /**
     * For example, (16, "w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String joinWithTwoInts(int capacity, String firstLabel, int firstValue, String secondLabel, int secondValue){
        return new StringBuilder(capacity).append(firstLabel).append(firstValue).append(secondLabel).append(secondValue).toString();
    }

    public static String concat(String first,String second){
        return first+second;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder newBuilder(String part){
        return new StringBuilder().append(part);
    }

    /**
     * Appends to the caller's builder in place, so the result also includes whatever the builder
     * already held.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser,StringBuilder builder,String arg){
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(arg);
        return builder.toString();
    }

    /**
     * The fragment goes through string conversion, so its toString is used, and a null fragment
     * shows as "null".
     */
    public static String appendFragment(String msg,Fragment fragment,String s){
        return msg+fragment+s;
    }

    public static String joinWithCapacity(int capacity, String first, String second){
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String joinThreeWithCapacity(int capacity, String first, String second, String third){
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * Capacity only sets the initial size.
     */
    public static String joinFour(int capacity,String first,String second,String third,String fourth){
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Unlike joinFour, this returns the builder itself for further appends.
     */
    public static StringBuilder startBuilder(int capacity,String arg1,String arg2,String arg3,String arg4){
        StringBuilder stringBuilder=new StringBuilder(capacity);
        stringBuilder.append(arg1);
        stringBuilder.append(arg2);
        stringBuilder.append(arg3);
        stringBuilder.append(arg4);
        return stringBuilder;
    }

    /**
     * Changes the caller's builder, and the returned text includes its earlier contents.
     */
    public static String appendBoth(StringBuilder stringBuilder,String p1,String p2){
        stringBuilder.append(p1);
        stringBuilder.append(p2);

        return stringBuilder.toString();
    }

    /**
     * Only key and value reach the map; the other four arguments go to wp1.b and are not stored.
     * If either call throws, the map stays unchanged.
     */
    public static void putVerified(String firstKey,String firstValue,lw1 secondKey,String secondValue, LinkedHashMap linkedHashMap ,String key ,lw1 value){
        wp1.b(firstKey,firstValue);
        wp1.b(secondKey, secondValue);
        linkedHashMap.put(key,value);
    }

    /**
     * A null uri appears as "null".
     */
    public static String appendUri(String prefix, Uri uri){
        return prefix+uri;
    }

    public static int lengthWithOffset(String str,int offset){
        // String.valueOf turns null into "null", so a null str counts as 4; for example, ("abc",
        // 10) gives 13.
        return offset+String.valueOf(str).length();
    }

    public static String concat3(String first,String second,String third){
        return first+second+third;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder){
        // Adds the RecyclerView's exceptionLabel text to the caller's builder before its whole
        // contents are returned.
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }
}
