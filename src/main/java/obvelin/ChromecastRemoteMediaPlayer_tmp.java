/*
 * Wraps a pending-result callback for a managed type, forwarding onResult to native code after the
 * static block has registered the single method entry.
 */
package obvelin;

public class ChromecastRemoteMediaPlayer_tmp
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.common.api.ResultCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onResult:(Lcom/google/android/gms/common/api/Result;)V:GetOnResult_Lcom_google_android_gms_common_api_Result_Handler:Android.Gms.Common.Apis.IResultCallbackInvoker, Xamarin.GooglePlayServices.Basement\n";
		mono.android.Runtime.register ("ProgFTV.Droid.Engines.Chromecast.ChromecastRemoteMediaPlayer+tmp, ProgFTV.Android", ChromecastRemoteMediaPlayer_tmp.class, __md_methods);
	}

	public ChromecastRemoteMediaPlayer_tmp ()
	{
		super ();
		if (this.getClass () == ChromecastRemoteMediaPlayer_tmp.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.Engines.Chromecast.ChromecastRemoteMediaPlayer+tmp, ProgFTV.Android", "", this, new java.lang.Object[] {  });
	}


	public ChromecastRemoteMediaPlayer_tmp (com.google.android.gms.cast.RemoteMediaPlayer p0, com.google.android.gms.common.api.GoogleApiClient p1)
	{
		super ();
		// The RemoteMediaPlayer and GoogleApiClient are not stored on the Java side. They are
		// passed only to the managed constructor, whose two parameter types are listed, separated
		// by a colon, in the signature string.
		if (this.getClass () == ChromecastRemoteMediaPlayer_tmp.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.Engines.Chromecast.ChromecastRemoteMediaPlayer+tmp, ProgFTV.Android", "Android.Gms.Cast.RemoteMediaPlayer, Xamarin.GooglePlayServices.Cast:Android.Gms.Common.Apis.GoogleApiClient, Xamarin.GooglePlayServices.Base", this, new java.lang.Object[] { p0, p1 });
	}


	public void onResult (com.google.android.gms.common.api.Result p0)
	{
		n_onResult (p0);
	}

	private native void n_onResult (com.google.android.gms.common.api.Result p0);

	private java.util.ArrayList refList;
	/**
	 * Allocates refList on first use and appends each object, so references registered by the
	 * managed side stay reachable until monodroidClearReferences empties the list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
