/*
 * Checks that the three Java peer classes pass every framework callback to their managed peer
 * unchanged and in order. It also checks that each constructor activates a peer of its own class
 * with its signature and arguments, and that the IGCUserPeer reference list keeps objects
 * reachable until cleared. Each callback test calls through the framework type, then walks the
 * peer's recorded calls with next, which checks one record's handler and arguments and consumes
 * it. Each walk ends with hasNext being false, so an extra or a missing dispatch fails. Peers are
 * looked up by the called object, so every check must use the same instance that received the
 * calls.
 */
package obvelin;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;

import android.content.Context;
import android.os.Bundle;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class ChromecastPeersTest
{
	@Test
	public void deviceSelectionHandsEachEventToItsPeer ()
	{
		MediaRouter router = mock (MediaRouter.class);
		MediaRouter.ProviderInfo provider = mock (MediaRouter.ProviderInfo.class);
		MediaRouter.RouteInfo route = mock (MediaRouter.RouteInfo.class);
		MediaRouter.Callback callback = new ChromecastDeviceSelection ();
		callback.onProviderAdded (router, provider);
		callback.onProviderChanged (router, provider);
		callback.onProviderRemoved (router, provider);
		callback.onRouteAdded (router, route);
		callback.onRouteChanged (router, route);
		callback.onRouteRemoved (router, route);
		// 3 and 7 are arbitrary but distinct, so a swapped or dropped reason argument fails the
		// array comparison in next.
		callback.onRouteSelected (router, route, 3);
		callback.onRouteUnselected (router, route, 7);
		callback.onRouteVolumeChanged (router, route);
		callback.onRoutePresentationDisplayChanged (router, route);

		// Records come back in call order because dispatch appends to the peer's list. The ten
		// next calls below must therefore keep the same order as the calls above.
		Iterator<TypeManager.Call> calls = TypeManager.peerOf (callback).calls ().iterator ();
		next (calls, "ProviderAdded", router, provider);
		next (calls, "ProviderChanged", router, provider);
		next (calls, "ProviderRemoved", router, provider);
		next (calls, "RouteAdded", router, route);
		next (calls, "RouteChanged", router, route);
		next (calls, "RouteRemoved", router, route);
		next (calls, "RouteSelected", router, route, 3);
		next (calls, "RouteUnselected", router, route, 7);
		next (calls, "RouteVolumeChanged", router, route);
		next (calls, "RoutePresentationDisplayChanged", router, route);
		assertFalse (calls.hasNext ());
	}

	@Test
	public void receiverApplicationHandsEachCallToItsPeer ()
	{
		ChromecastReceiverApplication application = new ChromecastReceiverApplication ();
		Cast.Listener listener = application;
		ApplicationMetadata metadata = new ApplicationMetadata ();
		listener.onActiveInputStateChanged (1);
		listener.onApplicationDisconnected (2);
		listener.onApplicationMetadataChanged (metadata);
		listener.onApplicationStatusChanged ();
		listener.onStandbyStateChanged (3);
		listener.onVolumeChanged ();
		Bundle hint = new Bundle ();
		GoogleApiClient.ConnectionCallbacks connection = application;
		connection.onConnected (hint);
		connection.onConnectionSuspended (4);
		ConnectionResult failure = new ConnectionResult (ConnectionResult.NETWORK_ERROR);
		((GoogleApiClient.OnConnectionFailedListener) application).onConnectionFailed (failure);
		Status status = new Status (5);
		((ResultCallback<Result>) application).onResult (status);

		TypeManager.Peer peer = TypeManager.peerOf (application);
		Iterator<TypeManager.Call> calls = peer.calls ().iterator ();
		// Methods registered without a fourth field take managedType as their invoker, and the
		// test expects that to equal peer.type() for the Cast.Listener callbacks. The interface
		// callbacks further down carry an invoker type from that fourth field instead.
		assertEquals (peer.type (), next (calls, "ActiveInputStateChanged", 1).invoker ());
		assertEquals (peer.type (), next (calls, "ApplicationDisconnected", 2).invoker ());
		assertEquals (peer.type (), next (calls, "ApplicationMetadataChanged", metadata).invoker ());
		// With no varargs, next expects an empty argument array for callbacks that take no
		// parameters.
		assertEquals (peer.type (), next (calls, "ApplicationStatusChanged").invoker ());
		assertEquals (peer.type (), next (calls, "StandbyStateChanged", 3).invoker ());
		assertEquals (peer.type (), next (calls, "VolumeChanged").invoker ());
		assertTrue (next (calls, "Connected", hint).invoker ().contains ("IConnectionCallbacksInvoker"));
		assertTrue (next (calls, "ConnectionSuspended", 4).invoker ().contains ("IConnectionCallbacksInvoker"));
		assertTrue (next (calls, "ConnectionFailed", failure).invoker ().contains ("IOnConnectionFailedListenerInvoker"));
		assertTrue (next (calls, "Result", status).invoker ().contains ("IResultCallbackInvoker"));
		assertFalse (calls.hasNext ());
	}

	@Test
	public void remoteMediaPlayerHandsEachResultToItsPeer ()
	{
		ResultCallback<Result> callback = new ChromecastRemoteMediaPlayer_tmp ();
		Status status = new Status (6);
		// The lambda returns status but is a different object. The second record therefore proves
		// that onResult passes on the very Result it was given.
		Result other = () -> status;
		callback.onResult (status);
		callback.onResult (other);

		Iterator<TypeManager.Call> calls = TypeManager.peerOf (callback).calls ().iterator ();
		next (calls, "Result", status);
		next (calls, "Result", other);
		assertFalse (calls.hasNext ());
	}

	@Test
	public void eachConstructorCreatesThePeerOfItsOwnClass ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		RemoteMediaPlayer player = new RemoteMediaPlayer ();
		GoogleApiClient client = mock (GoogleApiClient.class);
		// The no-argument constructors record an empty signature. The Context constructor records
		// the managed parameter type together with its assembly name.
		assertPeer (new ChromecastDeviceSelection (), "");
		assertPeer (new ChromecastDeviceSelection (context), "Android.Content.Context, Mono.Android", context);
		assertPeer (new ChromecastReceiverApplication (), "");
		assertPeer (new ChromecastRemoteMediaPlayer_tmp (), "");
		// null skips the exact signature check. The lines below only require two colon-separated
		// parts that name RemoteMediaPlayer and GoogleApiClient, in that order.
		TypeManager.Peer peer = assertPeer (new ChromecastRemoteMediaPlayer_tmp (player, client), null, player, client);
		String[] types = peer.signature ().split (":");
		assertEquals (2, types.length);
		assertTrue (types [0].contains ("RemoteMediaPlayer") && types [1].contains ("GoogleApiClient"));
	}

	@Test
	public void aSubclassInstanceGetsNoPeer ()
	{
		// An anonymous subclass is a different class from the peer's own. The test expects each
		// constructor to activate a peer only for an instance of exactly its own class, so peerOf
		// gives null here.
		assertNull (TypeManager.peerOf (new ChromecastDeviceSelection () {}));
		assertNull (TypeManager.peerOf (new ChromecastDeviceSelection (RuntimeEnvironment.getApplication ()) {}));
		assertNull (TypeManager.peerOf (new ChromecastReceiverApplication () {}));
		assertNull (TypeManager.peerOf (new ChromecastRemoteMediaPlayer_tmp () {}));
		// Null arguments do not change the outcome: no peer is activated for the subclass either
		// way.
		assertNull (TypeManager.peerOf (new ChromecastRemoteMediaPlayer_tmp (null, null) {}));
	}

	@Test
	public void referencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : peers ()) {
			WeakReference<Object> kept = addReference (peer);
			// System.gc() is only a request, so this relies on the JVM collecting here. Before
			// clearing, the peer's list is the only strong path to the object.
			System.gc ();
			assertNotNull (kept.get ());
			// Once the references are cleared nothing holds the object, so the next collection is
			// expected to empty the weak reference.
			peer.monodroidClearReferences ();
			System.gc ();
			assertNull (kept.get ());
		}
	}

	@Test
	public void clearingBeforeTheFirstAddDoesNothingAndDuplicatesAreKept () throws Exception
	{
		for (IGCUserPeer peer : peers ()) {
			// refList is read by reflection because IGCUserPeer offers no getter. The test depends
			// on every peer class using that field name.
			java.lang.reflect.Field refList = peer.getClass ().getDeclaredField ("refList");
			refList.setAccessible (true);
			peer.monodroidClearReferences ();
			// Clearing before any add leaves refList null, which means the first add is what
			// creates the list.
			assertNull (refList.get (peer));
			Object reference = new Object ();
			peer.monodroidAddReference (reference);
			peer.monodroidAddReference (reference);
			// Adding the same object twice keeps two entries in add order, so the list does not
			// behave as a set.
			assertEquals (Arrays.asList (reference, reference), refList.get (peer));
		}
	}

	private static IGCUserPeer[] peers ()
	{
		// Each call builds fresh instances, so every loop starts with empty reference lists and no
		// recorded calls.
		return new IGCUserPeer[] { new ChromecastDeviceSelection (), new ChromecastReceiverApplication (), new ChromecastRemoteMediaPlayer_tmp () };
	}

	private static WeakReference<Object> addReference (IGCUserPeer peer)
	{
		// The object is created inside this helper so that no strong local in the test method
		// outlives the call. Only the peer's list and the returned weak reference point to it.
		Object reference = new Object ();
		peer.monodroidAddReference (reference);
		return new WeakReference<> (reference);
	}

	/** Checks the next call that reached a peer: the handler of the event, with the arguments unchanged. */
	private static TypeManager.Call next (Iterator<TypeManager.Call> calls, String event, Object... args)
	{
		TypeManager.Call call = calls.next ();
		// The optional underscore part allows the handler names that Mono generates. For event
		// Result, both GetOnResultHandler and
		// GetOnResult_Lcom_google_android_gms_common_api_Result_Handler match. The handler name
		// doubles as the failure message.
		assertTrue (call.handler (), call.handler ().matches ("GetOn" + event + "(_.*)?Handler"));
		// assertArrayEquals compares elements with equals, so an int such as 3 matches the Integer
		// that dispatch recorded.
		assertArrayEquals (args, call.args ());
		return call;
	}

	/** Checks that the peer is of the object's own class, made with the signature (when given) and arguments. */
	private static TypeManager.Peer assertPeer (Object javaObject, String signature, Object... args)
	{
		TypeManager.Peer peer = TypeManager.peerOf (javaObject);
		// '_' becomes '+' in the managed name, which must sit after a dot and before ", ". For
		// example, ChromecastRemoteMediaPlayer_tmp must appear as
		// ".ChromecastRemoteMediaPlayer+tmp, ".
		assertTrue (peer.type (), peer.type ().contains ("." + javaObject.getClass ().getSimpleName ().replace ('_', '+') + ", "));
		if (signature != null)
			assertEquals (signature, peer.signature ());
		assertArrayEquals (args, peer.args ());
		return peer;
	}
}
