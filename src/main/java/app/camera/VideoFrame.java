/*
 * Describes one video frame, carried either as a byte array or as a texture with its EGL context,
 * along with timestamp, stride, height, crop rectangle and rotation. Format, type and mode are
 * plain int codes. The constructor sets the NV21 format and transformValid to true, and leaves
 * every other field zero or null.
 */
package app.camera;

import javax.microedition.khronos.egl.EGLContext;

public class VideoFrame {
	
	/**
	 * As an int, 0xFFFFFFFF is -1, so FORMAT_UNKNOWN and MODE_UNKNOWN both equal -1.
	 */
	public static final int FORMAT_UNKNOWN = 0xFFFFFFFF;
	public static final int FORMAT_NV21 = 10;
	public static final int FORMAT_YV12 = 11;
	
	public static final int TYPE_BYTE_BUFFER = 1;
	public static final int TYPE_TEXTURE = 3;
	public static final int TYPE_RAW = 4;
	
	public static final int MODE_UNKNOWN = 0xFFFFFFFF;
	public static final int MODE_SINGLE = 1;
	public static final int MODE_DOUBLE = 2;
	public static final int MODE_TRIPLE = 3;

	public int format;
	public long timeStamp;
	public int stride;
	public int height;
	public int textureId;
	public boolean transformValid;
	public float[] transformMatrix;
	public EGLContext eglContext;
	public android.opengl.EGLContext androidEglContext;
	public byte[] buf;
	public int cropX;
	public int cropY;
	public int cropWidth;
	public int cropHeight;
	public int rotation;
	
	public VideoFrame()
	{
		this.format = VideoFrame.FORMAT_NV21;
		this.timeStamp = 0;
		this.stride = 0;
		this.height = 0;
		this.textureId = 0;
		this.transformValid = true;
		this.transformMatrix = null;
		this.eglContext = null;
		this.androidEglContext = null;
		this.buf = null;
		this.cropX = 0;
		this.cropY = 0;
		this.cropWidth = 0;
		this.cropHeight = 0;
		this.rotation = 0;
	}
}
