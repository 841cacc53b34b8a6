package ja;

/**
 * Something that receives activity results and has a lifecycle, reported as one of the states below.
 */
public interface ResultHolder {

    int INITIALIZED = 2;
    int ON_CREATED = 4;
    int DESTROYED = 8;

    int getLifecycleState();
}
