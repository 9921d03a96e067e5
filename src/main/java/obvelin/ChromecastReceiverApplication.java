/*
 * Receives Cast session events, Google API client connection callbacks and a pending-result
 * callback on one object, and forwards each to a managed peer through a native method.
 * Registration in the static block comes before any instance, and the constructor creates the
 * managed peer. Every callback passes its arguments straight through, and refList is the only
 * Java-side state.
 */
package obvelin;

public class ChromecastReceiverApplication
	extends com.google.android.gms.cast.Cast.Listener
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks,
		com.google.android.gms.common.api.internal.ConnectionCallbacks,
		com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,
		com.google.android.gms.common.api.internal.OnConnectionFailedListener,
		com.google.android.gms.common.api.ResultCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Unlike the Cast.Listener entries, the interface callbacks carry a fourth colon-separated
		// field naming the managed invoker type and assembly that supply their handler.
		__md_methods = 
			"n_onActiveInputStateChanged:(I)V:GetOnActiveInputStateChanged_IHandler\n" +
			"n_onApplicationDisconnected:(I)V:GetOnApplicationDisconnected_IHandler\n" +
			"n_onApplicationMetadataChanged:(Lcom/google/android/gms/cast/ApplicationMetadata;)V:GetOnApplicationMetadataChanged_Lcom_google_android_gms_cast_ApplicationMetadata_Handler\n" +
			"n_onApplicationStatusChanged:()V:GetOnApplicationStatusChangedHandler\n" +
			"n_onStandbyStateChanged:(I)V:GetOnStandbyStateChanged_IHandler\n" +
			"n_onVolumeChanged:()V:GetOnVolumeChangedHandler\n" +
			"n_onConnected:(Landroid/os/Bundle;)V:GetOnConnected_Landroid_os_Bundle_Handler:Android.Gms.Common.Api.Internal.IConnectionCallbacksInvoker, Xamarin.GooglePlayServices.Base\n" +
			"n_onConnectionSuspended:(I)V:GetOnConnectionSuspended_IHandler:Android.Gms.Common.Api.Internal.IConnectionCallbacksInvoker, Xamarin.GooglePlayServices.Base\n" +
			"n_onConnectionFailed:(Lcom/google/android/gms/common/ConnectionResult;)V:GetOnConnectionFailed_Lcom_google_android_gms_common_ConnectionResult_Handler:Android.Gms.Common.Api.Internal.IOnConnectionFailedListenerInvoker, Xamarin.GooglePlayServices.Base\n" +
			"n_onResult:(Lcom/google/android/gms/common/api/Result;)V:GetOnResult_Lcom_google_android_gms_common_api_Result_Handler:Android.Gms.Common.Apis.IResultCallbackInvoker, Xamarin.GooglePlayServices.Basement\n";
		mono.android.Runtime.register ("ProgFTV.Droid.Engines.Chromecast.ChromecastReceiverApplication, ProgFTV.Android", ChromecastReceiverApplication.class, __md_methods);
	}

	public ChromecastReceiverApplication ()
	{
		super ();
		// Only a parameterless constructor exists, so the managed type is activated with an empty
		// signature string, and only when this exact class is being built.
		if (this.getClass () == ChromecastReceiverApplication.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.Engines.Chromecast.ChromecastReceiverApplication, ProgFTV.Android", "", this, new java.lang.Object[] {  });
	}


	public void onActiveInputStateChanged (int p0)
	{
		n_onActiveInputStateChanged (p0);
	}

	private native void n_onActiveInputStateChanged (int p0);


	public void onApplicationDisconnected (int p0)
	{
		n_onApplicationDisconnected (p0);
	}

	private native void n_onApplicationDisconnected (int p0);


	public void onApplicationMetadataChanged (com.google.android.gms.cast.ApplicationMetadata p0)
	{
		n_onApplicationMetadataChanged (p0);
	}

	private native void n_onApplicationMetadataChanged (com.google.android.gms.cast.ApplicationMetadata p0);


	public void onApplicationStatusChanged ()
	{
		n_onApplicationStatusChanged ();
	}

	private native void n_onApplicationStatusChanged ();


	public void onStandbyStateChanged (int p0)
	{
		n_onStandbyStateChanged (p0);
	}

	private native void n_onStandbyStateChanged (int p0);


	public void onVolumeChanged ()
	{
		n_onVolumeChanged ();
	}

	private native void n_onVolumeChanged ();


	/**
	 * This one method implements onConnected for both ConnectionCallbacks interfaces, because they
	 * declare the same signature. The same holds for onConnectionFailed and the two
	 * connection-failed listener interfaces below.
	 */
	public void onConnected (android.os.Bundle p0)
	{
		n_onConnected (p0);
	}

	private native void n_onConnected (android.os.Bundle p0);


	public void onConnectionSuspended (int p0)
	{
		n_onConnectionSuspended (p0);
	}

	private native void n_onConnectionSuspended (int p0);


	public void onConnectionFailed (com.google.android.gms.common.ConnectionResult p0)
	{
		n_onConnectionFailed (p0);
	}

	private native void n_onConnectionFailed (com.google.android.gms.common.ConnectionResult p0);


	/**
	 * ResultCallback is implemented as a raw type, so onResult receives the base Result type and
	 * the Java side does no narrowing to a specific result type.
	 */
	public void onResult (com.google.android.gms.common.api.Result p0)
	{
		n_onResult (p0);
	}

	private native void n_onResult (com.google.android.gms.common.api.Result p0);

	private java.util.ArrayList refList;
	/**
	 * Uses the same reference-holding scheme as the route callback peer: the list is created on
	 * first use and afterwards only emptied, never set back to null.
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
