/*
 * Holds four named integer constants; the values skip 2132148225 and 2132148226 between
 * app_tracker and network_security_config.
 */
package com.eltefen.englishtotamiltranslator;

public abstract class Xml {
	public static int app_tracker=2132148224;
	public static int network_security_config=2132148227;
	public static int provider_paths=2132148228;
	public static int remote_config_defaults=2132148229;
	public Xml() {
	}
}
