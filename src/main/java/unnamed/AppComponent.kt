package unnamed

/** NordeTorApp's application component (the class Hilt would generate as its injector); it injects nothing. */
interface AppComponent
