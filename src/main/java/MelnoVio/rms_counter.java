package MelnoVio;

import javax.microedition.rms.RecordStore;

/**
 * Reads values kept in the record store: each name is a record store whose first record holds
 * the value as text.
 */
public class rms_counter {

	/** Returns the value stored under name, or "" when there is none. */
	public static String Get(String name) {
		String value = "";
		try {
			RecordStore rs = RecordStore.openRecordStore(name, false);
			try {
				byte[] data = rs.getRecord(1);
				if (data != null) {
					value = new String(data);
				}
			} finally {
				rs.closeRecordStore();
			}
		} catch (Exception e) {
		}
		return value;
	}
}
