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
     * Integer math multiplies before dividing, e.g. (7,3,2,10) gives 10+21/2=20; a*b can overflow
     * int.
     */
    public static int scaleAndOffset(int a,int b,int c,int d){
        return d+(a*b)/c;
    }

    /**
     * Returns rather than throws a new RemoteException with no message or cause; the caller
     * decides whether to throw it.
     */
    public static RemoteException logRemoteException(String a,Throwable t0){
        x0.c(a,t0);
        return new RemoteException();
    }

    public static b_2 readInterface(Parcel parcel){
        b_2 iInterface=c_2.a(parcel.readStrongBinder());
        // The parcel is recycled here, so it must not be read after this call.
        parcel.recycle();
        return iInterface;
    }

    public static String joinWithInt(int capacity, String label, int value){
        // capacity is only an initial size hint; longer results still build correctly.
        return new StringBuilder(capacity).append(label).append(value).toString();
    }

    public static String joinWithTwoInts(int capacity, String firstLabel, int firstValue, String secondLabel, int secondValue){
        return new StringBuilder(capacity).append(firstLabel).append(firstValue).append(secondLabel).append(secondValue).toString();
    }

    public static String concat(String a,String b){
        return a+b;
    }

    public static StringBuilder newBuilder(String part){
        return new StringBuilder().append(part);
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser,StringBuilder builder,String arg){
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(arg);
        return builder.toString();
    }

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
     * Joins four strings, not five; capacity only sets the initial size.
     */
    public static String joinFive(int capacity,String arg1,String arg2,String arg3,String arg4){
        return new StringBuilder(capacity).append(arg1).append(arg2).append(arg3).append(arg4).toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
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
     * Appends to the caller's builder, so repeated calls accumulate text.
     */
    public static String appendBoth(StringBuilder stringBuilder,String p1,String p2){
        stringBuilder.append(p1);
        stringBuilder.append(p2);

        return stringBuilder.toString();
    }

    public static void putVerified(String arg1,String arg2,lw1 arg3,String arg4, LinkedHashMap linkedHashMap ,String arg5 ,lw1 arg6){
        // Both wp1.b calls run before the put; if either throws, the map is left unchanged.
        wp1.b(arg1,arg2);
        wp1.b(arg3, arg4);
        linkedHashMap.put(arg5,arg6);
    }

    public static String appendUri(String arg1, Uri arg2){
        return arg1+arg2;
    }

    public static int lengthWithOffset(String str,int a){
        // String.valueOf turns null into "null", e.g. (null, 2) gives 6.
        return a+String.valueOf(str).length();
    }

    public static String concat3(String t,String t0,String t1){
        return t+t0+t1;
    }

    public static String appendExceptionLabel(RecyclerView viewGroup, StringBuilder stringBuilder){
        stringBuilder.append(viewGroup.exceptionLabel());
        return stringBuilder.toString();
    }
}
