package unnamed;

/**
 * MediaType's companion, which the parsing goes through (Requests.mediaType).
 */
public final class MediaTypes {}
