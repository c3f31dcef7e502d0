package lotus.domino.corba;

/**
 * The certificate settings of an administration process, as of protocol 1.10.
 */
public final class AdministrationProcessDataV1_10 {
	public String certificateauthorityorg;
	public boolean isvalidcertificateexpiration;
	/**
	 * Meaningful only while isvalidcertificateexpiration is true; a new struct may carry no time.
	 */
	public DateTime certificateexpiration;
	public String certifierfile;
	public String certifierpassword;
	public boolean usecertificateauthority;
}
