package com.eldevia.mobile.registered.presentation
