package util

import app.event.Event

/** A one-shot notice posted through LiveData; observers get Unit once. */
class Signal : Event<Unit>(Unit)
