/*
 * Wraps one output preference, taken from an enum whose constants each carry a fixed integer code
 * (0 to 2).
 */
package app.camera;

public class CapturerConfig {

	public enum OutputPreference {
		CAPTURER_OUTPUT_PREFERENCE_AUTO(0),   //<! auto
		CAPTURER_OUTPUT_PREFERENCE_PERFORMANCE(1), //<! output performance first
		CAPTURER_OUTPUT_PREFERENCE_PREVIEW(2);

		/**
		 * Set from the constructor argument; getValue returns whatever this field currently holds.
		 */
		public int value;
		private OutputPreference(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
	}

	/**
	 * output preference.
	 */
	public OutputPreference preference;

	public CapturerConfig(OutputPreference value) {
		preference = value;
	}
}
