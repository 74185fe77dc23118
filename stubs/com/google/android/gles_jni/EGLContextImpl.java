package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the GPU's EGL context (a device, not rebuilt here). The framework's own class
 * loads the GL natives, which do not exist off a device; this one holds only its handle.
 */
public class EGLContextImpl extends EGLContext {

	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		// Null, unlike Android's, which returns a GL.
		return null;
	}
}
