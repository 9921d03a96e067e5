package mono.android;

/**
 * Stand-in for the Mono for Android runtime's IGCUserPeer (the runtime is not served here): a Java
 * peer keeps the objects that its managed peer references reachable until they are cleared.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
