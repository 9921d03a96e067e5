package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's ApplicationMetadata (play-services-cast is not served here). No member
 * of it is called.
 */
public class ApplicationMetadata
{
}
