/*
 * Stand-in for the native part of the Mono for Android runtime (the runtime is not served here).
 * Runtime.bind registers one of the functions below for a peer's native method, by the shape of its
 * arguments; each call boxes the arguments and hands them to Runtime.dispatch.
 */
#include <jni.h>
#include <string.h>

static void dispatch (JNIEnv *env, jobject self, int count, jobject p0, jobject p1, jobject p2)
{
	jobject given[] = { p0, p1, p2 };
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, given [i]);
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jmethodID method = (*env)->GetStaticMethodID (env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	(*env)->CallStaticVoidMethod (env, runtime, method, self, args);
}

static jobject box (JNIEnv *env, jint value)
{
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	jmethodID valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	return (*env)->CallStaticObjectMethod (env, integer, valueOf, value);
}

static void none (JNIEnv *env, jobject self)
{
	dispatch (env, self, 0, NULL, NULL, NULL);
}

static void i (JNIEnv *env, jobject self, jint p0)
{
	dispatch (env, self, 1, box (env, p0), NULL, NULL);
}

static void l (JNIEnv *env, jobject self, jobject p0)
{
	dispatch (env, self, 1, p0, NULL, NULL);
}

static void ll (JNIEnv *env, jobject self, jobject p0, jobject p1)
{
	dispatch (env, self, 2, p0, p1, NULL);
}

static void lli (JNIEnv *env, jobject self, jobject p0, jobject p1, jint p2)
{
	dispatch (env, self, 3, p0, p1, box (env, p2));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass javaClass,
		jstring name, jstring signature, jstring shape)
{
	static const char *shapes[] = { "", "I", "L", "LL", "LLI" };
	static void *functions[] = { none, i, l, ll, lli };
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL),
		NULL
	};
	for (int k = 0; k < 5; k++)
		if (strcmp (s, shapes [k]) == 0)
			method.fnPtr = functions [k];
	if (method.fnPtr != NULL)
		(*env)->RegisterNatives (env, javaClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, shape, s);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
