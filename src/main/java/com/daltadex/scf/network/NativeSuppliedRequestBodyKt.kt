package com.daltadex.scf.network
