/*
 * Builds and holds the protobuf file descriptor for one message type, plus the reflection table
 * that maps its sixteen fields to accessor names. A static initializer parses the serialized
 * descriptor, which has no dependencies, then takes its first message type and builds that type's
 * field accessor table. Both are ready as soon as the class loads. The extension registration
 * methods add nothing to a registry.
 */
package de.braretix.generated.proto;

public final class JustAdminOauthClientRegistration {
	private JustAdminOauthClientRegistration() {}

	/**
	 * Empty body, so callers can pass any registry and it is left unchanged.
	 */
	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
		// The cast selects the Lite overload; without it this call would resolve to itself and
		// recurse endlessly.
		registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
	}

	static final com.google.protobuf.Descriptors.Descriptor internal_static_ClientRegistration_descriptor;
	static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_ClientRegistration_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor bytes split across concatenated literals; the bytes carry their
		// own length prefixes, so hand edits would corrupt parsing.
		String[] descriptorData = {
				"\n*just.admin.oauth_client_registration." +
				"proto\"\301\003\n\022ClientRegistration\022\027\n\017regist" +
				"ration_id\030\001 \001(\t\022\023\n\013client_name\030\002 \001(\t\022\021\n" +
				"\tclient_id\030\003 \001(\t\022\025\n\rclient_secret\030\004 \001(\t" +
				"\022\021\n\ttenant_id\030\005 \001(\t\022 \n\030authorization_gr" +
				"ant_type\030\007 \001(\t\022\r\n\005scope\030\010 \001(\t\022\022\n\nissuer_" +
				"uri\030\006 \001(\t\022\031\n\021authorization_uri\030\t \001(\t\022\020\n\b" +
				"tokenUri\030\n \001(\t\022\023\n\013userInfoUri\030\013 \001(\t\022\031\n\021u" +
				"serNameAttribute\030\014 \001(\t\022\021\n\tjwkSetUri\030\r \001(" +
				"\t\022+\n\007targets\030\016 \003(\0162\032.ClientRegistration." +
				"Target\022\025\n\rautomaticMode\030\017 \001(\b\022\027\n\017default" +
				"Provider\030\020 \001(\b\".\n\006Target\022\013\n\007DESKTOP\020\000\022\021" +
				"\n\rMOBILE_SOCIAL\020\002\"\004\010\001\020\001B#\n\037de.justsoftwa" +
				"re.generated.protoP\001b\006proto3"
		};

		// The empty array means no other descriptor files are needed; this must run first because
		// the lookups below read it through getDescriptor.
		descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[] {
				});

		internal_static_ClientRegistration_descriptor =
				getDescriptor().getMessageTypes().get(0);
		internal_static_ClientRegistration_fieldAccessorTable = new
				com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
				internal_static_ClientRegistration_descriptor,
				new String[] {"RegistrationId", "ClientName", "ClientId", "ClientSecret", "TenantId", "AuthorizationGrantType", "Scope", "IssuerUri", "AuthorizationUri", "TokenUri", "UserInfoUri", "UserNameAttribute", "JwkSetUri", "Targets", "AutomaticMode", "DefaultProvider", });
	}
}
