package _06._01_general;

/** The IP services whose port the central serves. */
public enum ServicePort {
	SERVICE_HTTP, SERVICE_HTTPS
}
