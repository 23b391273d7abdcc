package com.daltadex.teams.uitoolkit.theme

// The same colours and shapes under the capitalised names some screens use (a file of their own:
// their getters would clash on the JVM with the lower-case ones).
val Blue10 = blue10
val Blue90 = blue90
val WhiteAlpha95 = whiteAlpha95
val WebexTeamsShapes = webexTeamsShapes
