package mono.android;

/**
 * Stand-in for the Mono for Android runtime's TypeManager (the runtime is not served here).
 * Activate creates the managed peer of a Java object. No managed code runs: the peer keeps its
 * managed type, its constructor signature and arguments, and each call that reaches it, in order.
 */
public class TypeManager
{
	/** One call: the type that resolves the handler, the handler's name and the arguments. */
	public record Call (String invoker, String handler, java.lang.Object[] args) {}

	public record Peer (String type, String signature, java.lang.Object[] args, java.util.List<Call> calls) {}

	private static final java.util.Map<java.lang.Object, Peer> peers = new java.util.WeakHashMap<> ();

	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		// Unlike Xamarin.Android's Activate, which runs the managed constructor, this only records
		// the peer, keyed weakly by the instance.
		peers.put (instance, new Peer (typeName, sig, parameterList, new java.util.ArrayList<> ()));
	}

	/** The managed peer of javaObject, or null when none was created. */
	public static Peer peerOf (java.lang.Object javaObject)
	{
		return peers.get (javaObject);
	}
}
