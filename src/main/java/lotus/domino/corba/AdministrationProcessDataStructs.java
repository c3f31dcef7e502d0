package lotus.domino.corba;

/**
 * The settings of an administration process in the form of one protocol version.
 */
public final class AdministrationProcessDataStructs {
	private AdministrationProcessDataV1_10 v1_10;

	/**
	 * Null until the setter runs; cso.AdministrationProcess fills it just before sending.
	 */
	public AdministrationProcessDataV1_10 V1_10() {
		return v1_10;
	}

	public void V1_10(AdministrationProcessDataV1_10 value) {
		v1_10 = value;
	}
}
