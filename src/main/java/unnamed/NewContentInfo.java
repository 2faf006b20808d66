package unnamed;

/** What the new-content notification hands to AlarmAlert. */
final class NewContentInfo {
	String newContent;
	long newLastId;
	int zhuiType, zhuiId, scId, softId;
}
