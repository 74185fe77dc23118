package com.torlavik.device;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for the GPU's GL 2.0 (a device, not rebuilt here), for libGDX's headless backend,
 * which leaves Gdx.gl null. Shaders and programs are made and compile and link at once, so that
 * SpriteBatch and Stage can be made; everything else draws nothing and answers zero or null.
 */
public class GLStandIn {

	public static GL20 create() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glCreateShader":
					case "glCreateProgram":
						return 1;
					case "glGetShaderiv":
					case "glGetProgramiv":
						int name = (Integer) args[1];
						((IntBuffer) args[2]).put(0,
								name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					Class<?> type = method.getReturnType();
					if (type == int.class) {
						// Generated names come back 0, which real GL never hands out.
						return 0;
					}
					if (type == boolean.class) {
						return false;
					}
					return null;
				});
	}
}
