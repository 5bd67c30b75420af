/*
 * Holds lists of the camera's supported preview sizes, formats and frame rates; each list starts
 * null.
 */
package app.camera;

import android.hardware.Camera;

import java.util.List;

public class CameraCapabilities {
	public List<Camera.Size> supportedPreviewSizes = null;
	public List<Integer> supportedPreviewFormats = null;
	public List<Integer> supportedFrameRates = null;
}
