/*
 * Relays MediaRouter provider and route events from Android to a managed .NET peer object. A
 * static block registers the managed type and its list of native methods before any instance
 * exists. Each constructor asks the Mono runtime to create the matching managed object. Each
 * public callback override passes its arguments unchanged to a private native method that the
 * runtime binds to managed code. The refList field is the only state kept on the Java side.
 */
package obvelin;

public class ChromecastDeviceSelection
	extends androidx.mediarouter.media.MediaRouter.Callback
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry has three colon-separated fields: the native method name,
		// its JNI signature, and the name of the managed handler getter. For example, the
		// onRouteSelected entry ends in ;I)V because it takes an extra int, and its handler name
		// ends in IHandler to match. Keep each entry in step with the native declaration of the
		// same name and signature below.
		__md_methods = 
			"n_onProviderAdded:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$ProviderInfo;)V:GetOnProviderAdded_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_ProviderInfo_Handler\n" +
			"n_onProviderChanged:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$ProviderInfo;)V:GetOnProviderChanged_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_ProviderInfo_Handler\n" +
			"n_onProviderRemoved:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$ProviderInfo;)V:GetOnProviderRemoved_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_ProviderInfo_Handler\n" +
			"n_onRouteAdded:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRouteAdded_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n" +
			"n_onRouteChanged:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRouteChanged_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n" +
			"n_onRoutePresentationDisplayChanged:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRoutePresentationDisplayChanged_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n" +
			"n_onRouteRemoved:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRouteRemoved_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n" +
			"n_onRouteSelected:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;I)V:GetOnRouteSelected_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_IHandler\n" +
			"n_onRouteUnselected:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;I)V:GetOnRouteUnselected_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_IHandler\n" +
			"n_onRouteVolumeChanged:(Landroidx/mediarouter/media/MediaRouter;Landroidx/mediarouter/media/MediaRouter$RouteInfo;)V:GetOnRouteVolumeChanged_Landroidx_mediarouter_media_MediaRouter_Landroidx_mediarouter_media_MediaRouter_RouteInfo_Handler\n";
		// This runs once when the class is initialised, so the managed type name and method table
		// are registered before any constructor or callback here can run. The first argument is
		// the assembly-qualified managed type name.
		mono.android.Runtime.register ("ProgFTV.Droid.Engines.Chromecast.ChromecastDeviceSelection, ProgFTV.Android", ChromecastDeviceSelection.class, __md_methods);
	}

	public ChromecastDeviceSelection ()
	{
		super ();
		// The exact-class test leaves activation to a subclass when one is being constructed, so
		// the most derived Java type creates the managed peer once. The empty second string
		// selects the managed parameterless constructor.
		if (this.getClass () == ChromecastDeviceSelection.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.Engines.Chromecast.ChromecastDeviceSelection, ProgFTV.Android", "", this, new java.lang.Object[] {  });
	}


	public ChromecastDeviceSelection (android.content.Context p0)
	{
		super ();
		// The Context is not passed to the MediaRouter.Callback superclass, which is built with no
		// arguments. It reaches only the managed constructor, whose parameter type is named by the
		// second string.
		if (this.getClass () == ChromecastDeviceSelection.class)
			mono.android.TypeManager.Activate ("ProgFTV.Droid.Engines.Chromecast.ChromecastDeviceSelection, ProgFTV.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public void onProviderAdded (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.ProviderInfo p1)
	{
		// The argument is forwarded unchanged, so any handling or filtering of providers is left
		// to the managed method behind this native call.
		n_onProviderAdded (p0, p1);
	}

	private native void n_onProviderAdded (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.ProviderInfo p1);


	public void onProviderChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.ProviderInfo p1)
	{
		n_onProviderChanged (p0, p1);
	}

	private native void n_onProviderChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.ProviderInfo p1);


	public void onProviderRemoved (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.ProviderInfo p1)
	{
		n_onProviderRemoved (p0, p1);
	}

	private native void n_onProviderRemoved (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.ProviderInfo p1);


	public void onRouteAdded (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1)
	{
		n_onRouteAdded (p0, p1);
	}

	private native void n_onRouteAdded (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);


	/**
	 * Route callbacks follow the same pattern as provider callbacks: the MediaRouter and RouteInfo
	 * pass straight through with no Java-side checks, including for null.
	 */
	public void onRouteChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1)
	{
		n_onRouteChanged (p0, p1);
	}

	private native void n_onRouteChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);


	public void onRoutePresentationDisplayChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1)
	{
		n_onRoutePresentationDisplayChanged (p0, p1);
	}

	private native void n_onRoutePresentationDisplayChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);


	public void onRouteRemoved (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1)
	{
		n_onRouteRemoved (p0, p1);
	}

	private native void n_onRouteRemoved (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);


	public void onRouteSelected (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1, int p2)
	{
		n_onRouteSelected (p0, p1, p2);
	}

	private native void n_onRouteSelected (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1, int p2);


	public void onRouteUnselected (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1, int p2)
	{
		n_onRouteUnselected (p0, p1, p2);
	}

	private native void n_onRouteUnselected (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1, int p2);


	public void onRouteVolumeChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1)
	{
		n_onRouteVolumeChanged (p0, p1);
	}

	private native void n_onRouteVolumeChanged (androidx.mediarouter.media.MediaRouter p0, androidx.mediarouter.media.MediaRouter.RouteInfo p1);

	/**
	 * Holds objects the managed side registers through monodroidAddReference, keeping them
	 * strongly reachable from this peer until monodroidClearReferences runs. It stays null until
	 * the first add.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a peer that never receives a reference allocates no list.
		// Duplicate objects are kept as separate entries.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse. It does nothing when no reference was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
