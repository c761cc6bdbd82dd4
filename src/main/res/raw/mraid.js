// MRAID bridge script: written with the renderers
