package theater.preview;

/**
 * Auto-play helper of the theater list previews. FragmentTheaterList declares a field of this type
 * but never calls it, so it has no members.
 */
public class VideoAutoPlayHelper {
}
