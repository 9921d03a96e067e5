/*
 * Runs each of the three Java peer classes once and prints, for each object, the constructor
 * signature and arguments its managed peer was given, then every handler call recorded for it.
 * Each callback is made through the Android or Play services type (MediaRouter.Callback,
 * Cast.Listener, the GoogleApiClient listeners, ResultCallback) rather than through the peer
 * class, so it reaches the peer the way the framework would call it. Nothing is asserted; the
 * output is only for reading. Printing comes after all the calls because each peer's call list
 * only grows.
 */
package obvelin;

import static org.mockito.Mockito.mock;

import android.os.Bundle;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import java.util.Arrays;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part: creates the three peers as the app does, calls them through the types that
 * Android and Google Play services hold, and prints what reached each managed peer.
 * Run it with: mvn -q test -Dtest=ChromecastExample
 */
@RunWith (RobolectricTestRunner.class)
public class ChromecastExample
{
	@Test
	public void run ()
	{
		// The real MediaRouter and GoogleApiClient can't start here: mocks stand in for them.
		MediaRouter router = mock (MediaRouter.class, "router");
		// The second argument names each mock, and a Mockito mock's toString returns that name, so
		// the printed argument lists show "living room TV" rather than a hash.
		MediaRouter.ProviderInfo provider = mock (MediaRouter.ProviderInfo.class, "cast provider");
		MediaRouter.RouteInfo tv = mock (MediaRouter.RouteInfo.class, "living room TV");
		MediaRouter.RouteInfo speaker = mock (MediaRouter.RouteInfo.class, "kitchen speaker");
		GoogleApiClient client = mock (GoogleApiClient.class, "api client");

		ChromecastDeviceSelection selection = new ChromecastDeviceSelection (RuntimeEnvironment.getApplication ());
		MediaRouter.Callback callback = selection;
		callback.onProviderAdded (router, provider);
		callback.onRouteAdded (router, tv);
		callback.onRouteAdded (router, speaker);
		// UNSELECT_REASON_ROUTE_CHANGED is only a sample int here. It reaches the peer unchanged
		// as the third recorded argument.
		callback.onRouteSelected (router, tv, MediaRouter.UNSELECT_REASON_ROUTE_CHANGED);
		callback.onRouteVolumeChanged (router, speaker);
		callback.onRouteUnselected (router, tv, MediaRouter.UNSELECT_REASON_STOPPED);
		callback.onRouteRemoved (router, tv);

		ChromecastReceiverApplication application = new ChromecastReceiverApplication ();
		Cast.Listener listener = application;
		listener.onApplicationMetadataChanged (new ApplicationMetadata ());
		listener.onApplicationDisconnected (CommonStatusCodes.NETWORK_ERROR);
		Bundle hint = new Bundle ();
		hint.putString ("session", "living room TV");
		((GoogleApiClient.ConnectionCallbacks) application).onConnected (hint);
		((GoogleApiClient.OnConnectionFailedListener) application).onConnectionFailed (new ConnectionResult (ConnectionResult.TIMEOUT));

		// A RemoteMediaPlayer and the mocked client make the peer record two colon-separated type
		// names as its signature, with both objects as its arguments.
		ChromecastRemoteMediaPlayer_tmp player = new ChromecastRemoteMediaPlayer_tmp (new RemoteMediaPlayer (), client);
		((ResultCallback<Result>) player).onResult (Status.RESULT_SUCCESS);

		print (selection);
		print (application);
		print (player);
	}

	// Expects an object that has a peer. peerOf gives null for an object TypeManager.Activate
	// never saw, such as an instance of a subclass, and peer.signature() would then throw.
	private static void print (Object javaObject)
	{
		TypeManager.Peer peer = TypeManager.peerOf (javaObject);
		System.out.println (javaObject.getClass ().getSimpleName () + " created with (" + peer.signature () + ") " + Arrays.toString (peer.args ()));
		for (TypeManager.Call call : peer.calls ())
			System.out.println ("  " + call.handler () + " " + Arrays.toString (call.args ()));
	}
}
