package unnamed;

/** A trailing end cell of a content list's entries. */
interface EndMarker {
}
