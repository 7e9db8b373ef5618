package com.qualalix.favoritesdk.models;

import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;

/**
 * An amenity or local business the user has kept. It holds only the base Data fields.
 */
@JsonType
public class Favorite extends Data {
}
