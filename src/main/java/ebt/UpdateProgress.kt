package ebt

/** The callers' name for the stage an EBT update has reached. */
typealias UpdateProgress = UpdateStage
