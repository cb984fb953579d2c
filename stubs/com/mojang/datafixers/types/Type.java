// Stand-in for DataFixerUpper's Type: names the data-fixer type a built type would carry; none is kept here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
