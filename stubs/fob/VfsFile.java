package fob;

import java.io.File;

/**
 * Stand-in for the disc player's file of its virtual file system: here a plain File for the
 * path, which on this machine is a folder of the local disk.
 */
public class VfsFile extends File {

	public VfsFile(final String path) {
		super(path);
	}
}
