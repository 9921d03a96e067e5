package mono.android;

/**
 * Stand-in for the Mono for Android runtime's Runtime class (the runtime is not served here).
 * register binds each native method that a class's method table lists, through the native part in
 * runtime.c; each call to one comes back to dispatch, which hands it to the object's managed peer.
 */
public class Runtime
{
	// "class.name(signature)" of each listed native method: the type that resolves its handler, and the handler.
	private static final java.util.Map<String, String[]> handlers = new java.util.HashMap<> ();

	static {
		System.loadLibrary ("monoruntime");
	}

	/**
	 * Each line of methods is "name:JNI signature:handler", with a fourth field naming the invoker
	 * type for an interface method. A native method with no line stays unbound.
	 */
	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		// register parses the method list in Java and binds each entry to a recorder, so no
		// managed code runs. Xamarin.Android's Runtime.register is native and binds each method to
		// its managed handler.
		for (String line : methods.split ("\n")) {
			String[] fields = line.split (":", 4);
			handlers.put (javaClass.getName () + "." + fields [0] + fields [1],
					new String[] { fields.length > 3 ? fields [3] : managedType, fields [2] });
			// The argument shape, such as "LLI" for two objects and an int, picks the native function.
			bind (javaClass, fields [0], fields [1], fields [1].replaceAll ("L[^;]*;", "L").replaceAll ("[()V]", ""));
		}
	}

	private static native void bind (Class<?> javaClass, String name, String signature, String shape);

	// Called by the native functions with the arguments boxed; the native method that called is the
	// nearest native frame on the stack.
	private static void dispatch (java.lang.Object self, java.lang.Object[] args)
	{
		StackWalker.StackFrame caller = StackWalker.getInstance ().walk (frames ->
				frames.filter (StackWalker.StackFrame::isNativeMethod).findFirst ().get ());
		String[] handler = handlers.get (caller.getClassName () + "." + caller.getMethodName () + caller.getDescriptor ());
		TypeManager.peerOf (self).calls ().add (new TypeManager.Call (handler [0], handler [1], args));
	}
}
