package VelveTor;

class ContentInfoSet extends AsnCollection
{
  public ContentInfoSet()
  {
    // Encoded with tag 48, an ASN.1 SEQUENCE.
    this.tag = 48;
  }

  @Override
  public void encode(AsnWriter dest) throws ProcessingException {
    AsnWriter work = new AsnWriter();
    for (int i = 0; i < this.items.size(); i++) {
      // Every item must be a ContentInfo; the first other type stops the whole encode.
      if (!(this.items.get(i) instanceof ContentInfo))
        throw new ProcessingException(222, "Type validation error in ContentInfos.");
      ((ContentInfo)this.items.get(i)).encode(work);
    }

    // The children are encoded into a separate buffer first so their total length is known for the
    // wrapping tag.
    work.wrapWithTag(this.tag);
    dest.write(work.toByteArray());
  }

  @Override
  protected AsnElement newElement() {
    return new ContentInfo();
  }
}
