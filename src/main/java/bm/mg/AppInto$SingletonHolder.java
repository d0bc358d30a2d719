package bm.mg;

// Holds the one AppInto, made when it is first asked for.
final class AppInto$SingletonHolder {

	static final AppInto HOLDER_INSTANCE = new AppInto();
}
