package unnamed;

/** A trailing "load more" cell of a content list's items. */
interface LoadMoreMarker {
}
