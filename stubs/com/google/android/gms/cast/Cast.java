/*
 * Cast here holds only Listener, unlike the SDK's Cast, which also has API and CastApi.
 */
package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's Cast class (play-services-cast is not served here): only the
 * Listener that a receiver application extends. Every callback does nothing until overridden.
 */
public class Cast
{
	public static class Listener
	{
		public void onActiveInputStateChanged (int activeInputState)
		{
		}

		public void onApplicationDisconnected (int statusCode)
		{
		}

		public void onApplicationMetadataChanged (ApplicationMetadata applicationMetadata)
		{
		}

		public void onApplicationStatusChanged ()
		{
		}

		public void onStandbyStateChanged (int standbyState)
		{
		}

		public void onVolumeChanged ()
		{
		}
	}
}
